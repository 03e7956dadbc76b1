-- Source of assets/whatsapp_status.sqlite (the statuses of the text-status screens).
-- Regenerate: rm -f src/main/assets/whatsapp_status.sqlite && sqlite3 src/main/assets/whatsapp_status.sqlite < src/main/assets-src/whatsapp_status.sql
CREATE TABLE whatsapp_status (status_catagory TEXT, status_detail TEXT);
INSERT INTO whatsapp_status VALUES ('Love', 'You are my today and all of my tomorrows.');
INSERT INTO whatsapp_status VALUES ('Love', 'Every love story is beautiful, but ours is my favourite.');
INSERT INTO whatsapp_status VALUES ('Love', 'I fell in love with you, and I am still falling.');
INSERT INTO whatsapp_status VALUES ('Friendship', 'A friend is someone who knows all about you and still loves you.');
INSERT INTO whatsapp_status VALUES ('Friendship', 'Good friends are like stars: you do not always see them, but they are always there.');
INSERT INTO whatsapp_status VALUES ('Friendship', 'Friends are the family we choose.');
INSERT INTO whatsapp_status VALUES ('Motivation', 'Dream big and dare to fail.');
INSERT INTO whatsapp_status VALUES ('Motivation', 'Small steps every day lead to big results.');
INSERT INTO whatsapp_status VALUES ('Motivation', 'Do it now: sometimes later becomes never.');
INSERT INTO whatsapp_status VALUES ('Funny', 'I am not lazy, I am on energy saving mode.');
INSERT INTO whatsapp_status VALUES ('Funny', 'My bed is a magical place where I suddenly remember everything I forgot to do.');
INSERT INTO whatsapp_status VALUES ('Funny', 'Life is short: smile while you still have teeth.');
